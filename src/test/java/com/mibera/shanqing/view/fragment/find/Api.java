package com.mibera.shanqing.view.fragment.find;

import com.google.gson.JsonElement;
import com.mibera.shanqing.AppRun;
import com.mibera.shanqing.backend.BackendServer;

/** Another user's client: signs in with an SMS code and calls the backend replacement's API as that user. */
final class Api {
    final BackendServer backend;
    final String token;

    /**
     * One instance is one signed-in user. The token is fetched once and used for every call.
     */
    Api(BackendServer backend, String phone) throws Exception {
        this.backend = backend;
        token = AppRun.signInOverApi(backend, phone).get("token").getAsString();
    }

    JsonElement call(String method, String path, String json) throws Exception {
        // Returns the payload only. FindRulesTest.refusal reads the envelope for codes.
        return AppRun.call(backend, method, path, token, json);
    }
}
