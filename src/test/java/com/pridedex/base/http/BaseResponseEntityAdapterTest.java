/*
 * Checks that BaseResponseEntityAdapter, once registered with Gson, fills the envelope fields and
 * decodes data into the entity's type argument, and that it leaves data null instead of failing
 * when data is absent, JSON null or an empty string.
 */
package com.pridedex.base.http;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.pridedex.interfaces.entities.UpdateApkEntity;
import com.pridedex.interfaces.entities.base.BaseResponseEntity;

import org.junit.Test;

import java.util.List;

/** Every WebApi body is {"code", "success", "message", "data"}; data takes the entity's type argument. */
public class BaseResponseEntityAdapterTest {
    /**
     * Registered as a type-hierarchy adapter, so Gson uses it for BaseResponseEntity and any
     * subclass, not only the exact class.
     */
    private final Gson gson = new GsonBuilder()
            .registerTypeHierarchyAdapter(BaseResponseEntity.class, new BaseResponseEntityAdapter()).create();

    @Test
    public void readsTheShapeAndTypedData() {
        // The anonymous TypeToken keeps the full generic type at runtime; a bare class would give
        // the adapter no type argument for data.
        BaseResponseEntity<UpdateApkEntity> r = gson.fromJson(
                "{\"code\":0,\"success\":true,\"message\":\"ok\",\"data\":{\"version\":\"2.1.0\",\"forcedToUpdate\":true}}",
                new TypeToken<BaseResponseEntity<UpdateApkEntity>>() {}.getType());
        assertTrue(r.isSuccess());
        assertEquals("ok", r.getMessage());
        assertEquals("2.1.0", r.getData().getVersion());
        assertTrue(r.getData().getForcedToUpdate());

        // Code and message are absent here and data is an array, so List<Integer> drives decoding:
        // [1,2] gives two elements.
        BaseResponseEntity<List<Integer>> list = gson.fromJson("{\"success\":true,\"data\":[1,2]}",
                new TypeToken<BaseResponseEntity<List<Integer>>>() {}.getType());
        assertEquals(2, list.getData().size());
    }

    @Test
    public void toleratesMissingNullOrEmptyData() {
        java.lang.reflect.Type type = new TypeToken<BaseResponseEntity<UpdateApkEntity>>() {}.getType();
        BaseResponseEntity<UpdateApkEntity> missing = gson.fromJson("{\"code\":401,\"success\":false,\"message\":\"login\"}", type);
        assertFalse(missing.isSuccess());
        assertEquals(401, missing.getCode());
        assertNull(missing.getData());
        assertNull(((BaseResponseEntity<?>) gson.fromJson("{\"success\":true,\"data\":null}", type)).getData());
        // An empty string where an object belongs yields null data, not a parse error.
        assertNull(((BaseResponseEntity<?>) gson.fromJson("{\"success\":true,\"data\":\"\"}", type)).getData());
    }
}
