/*
 * Reads a file into memory and returns its bytes as single-line Base64 text, or null for an empty
 * path or a read failure.
 */
package com.pridedex.base.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.Logger;

public class Base64Utils {
    private static final Logger logger = Logger.getLogger(Base64Utils.class);

    /**
     * 图片文件转Base64字符串，文件不可读时返回null
     */
    public static String imageToBase64(String path) {
        if (path == null || path.isEmpty()) {
            return null;
        }
        File file = new File(path);
        // The buffer is sized from file.length(). A missing file gives 0 here and then fails to
        // open, which returns null.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than requested, so the loop continues until the buffer
            // is full or the stream ends, and only the bytes actually read are encoded.
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            // NO_WRAP keeps the output free of line breaks.
            return Base64.encodeToString(data, 0, read, Base64.NO_WRAP);
        } catch (IOException e) {
            logger.warn("imageToBase64 " + path + ": " + e);
            return null;
        }
    }
}
