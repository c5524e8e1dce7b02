/*
 * Gson deserializer that builds a BaseResponseEntity from a response object. code, success and
 * message get defaults when missing or JSON null. data is deserialized through the context into
 * the entity's first type argument. BaseRetrofitClient registers this as a type-hierarchy adapter,
 * so it is used for every declared BaseResponseEntity type.
 */
package com.pridedex.base.http;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.pridedex.interfaces.entities.base.BaseResponseEntity;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 解析 {"code": int, "success": bool, "message": string, "data": T 或 null}，data 按实体的类型参数解析；
 * data 缺失、为 null 或为 "" 时保持为 null。
 */
public class BaseResponseEntityAdapter implements JsonDeserializer<BaseResponseEntity<?>> {

    @Override
    public BaseResponseEntity<?> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context)
            throws JsonParseException {
        if (json == null || !json.isJsonObject()) {
            // Arrays, primitives and null bodies are rejected instead of being read as an empty
            // entity.
            throw new JsonParseException("response body is not a JSON object: " + json);
        }
        JsonObject body = json.getAsJsonObject();
        BaseResponseEntity<Object> entity = new BaseResponseEntity<>();
        // A missing code gives 0, while a code that is not numeric makes getAsInt throw.
        entity.setCode(isPresent(body.get("code")) ? body.get("code").getAsInt() : 0);
        entity.setSuccess(isPresent(body.get("success")) && body.get("success").getAsBoolean());
        entity.setMessage(isPresent(body.get("message")) ? body.get("message").getAsString() : "");

        Type dataType = Object.class;
        if (typeOfT instanceof ParameterizedType) {
            // For example, BaseResponseEntity<List<String>> gives List<String>, while a raw or
            // non-parameterized type keeps Object.
            dataType = ((ParameterizedType) typeOfT).getActualTypeArguments()[0];
        }
        JsonElement data = body.get("data");
        boolean emptyString = isPresent(data) && data.isJsonPrimitive() && data.getAsJsonPrimitive().isString()
                && data.getAsString().isEmpty();
        // A data value of "" stays null unless the target type is String, in which case it is kept
        // as "". Missing or JSON-null data also leaves data unset.
        if (isPresent(data) && !(emptyString && dataType != String.class)) {
            entity.setData(context.deserialize(data, dataType));
        }
        return entity;
    }

    /**
     * Treats an absent key and an explicit JSON null the same way.
     */
    private static boolean isPresent(JsonElement element) {
        return element != null && !element.isJsonNull();
    }
}
