package com.mibera.shanqing.view.fragment.find;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mibera.shanqing.backend.BackendServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Another user's client: signs in with an SMS code and calls the backend replacement's API as that user. */
final class Api {
    final BackendServer backend;
    final String token;

    Api(BackendServer backend, String phone) throws Exception {
        this.backend = backend;
        call(backend, null, "POST", "/api/v1/pub/user/login/sms", "{\"phone\":\"" + phone + "\"}");
        String code = backend.smsCodeSentTo(phone);
        JsonObject login = call(backend, null, "POST", "/api/v1/pub/user/login",
                "{\"type\":2,\"phone\":\"" + phone + "\",\"smsCode\":\"" + code + "\"}").getAsJsonObject();
        token = login.get("token").getAsString();
    }

    JsonElement call(String method, String path, String json) throws Exception {
        return call(backend, token, method, path, json);
    }

    /** The answer's data; fails on a refusal. */
    static JsonElement call(BackendServer backend, String token, String method, String path, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(backend.baseUrl() + path).openConnection();
        c.setRequestMethod(method);
        if (token != null) {
            c.setRequestProperty(BackendServer.TOKEN_HEADER, token);
        }
        if (json != null) {
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = c.getOutputStream()) {
                out.write(json.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (InputStream in = c.getInputStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            if (answer.get("code").getAsInt() != 0) {
                throw new AssertionError(answer.get("message").getAsString());
            }
            return answer.get("data");
        }
    }
}
