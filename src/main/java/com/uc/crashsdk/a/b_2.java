/*
 * Writes a string to a file and reads it back, encoding the bytes by XOR with an eight-entry key
 * and two appended check bytes. It also gzips a file into a new one. The string reader and writer
 * both use key a, so a file written by one can be read by the other; the private a and b are the
 * matching decode and encode steps. The compressing method returns the original path whenever a
 * step is skipped or fails.
 */
package com.uc.crashsdk.a;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.zip.GZIPOutputStream;

import text.FileNames;

public final class b_2 {
    // XOR keys of eight entries each; placeholder values
    private static final int[] a = {0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] b = {0, 0, 0, 0, 0, 0, 0, 0};
    private static final int[] c = {0, 0, 0, 0, 0, 0, 0, 0};

    /**
     * Reads the whole file, decodes it with key a and drops one trailing newline byte, so a file
     * that decodes to "abc\n" returns "abc". A missing file, a failed check, an empty result or an
     * exception gives null.
     */
    public static String a(String path) {
        File f = new File(path);
        if (!f.exists()) {
            return null;
        }
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(f);
            byte[] encBytes = new byte[((int) f.length())];
            fis.read(encBytes);
            g_2.a((Closeable) fis);
            fis = null;
            byte[] decBytes = a(encBytes, a);
            if (decBytes == null || decBytes.length <= 0) {
                return null;
            }
            return decBytes[decBytes.length + -1] == (byte) 10 ? new String(decBytes, 0, decBytes.length + -1) : new String(decBytes);
        } catch (Exception e) {
            g_2.a(e);
        } finally {
            g_2.a((Closeable) fis);
        }
        return null;
    }

    /**
     * oldUri comes back unchanged when compressed is false, when g_2.a(oldUri) is true, when the
     * file is missing or longer than 3145728 bytes (3 × 1024 × 1024), or when its bytes are empty.
     * Otherwise the bytes are gzipped in memory and written to the joined path, which is returned
     * only if the write succeeds.
     */
    public static String a(String oldUri, String newFileName, boolean compressed) {
        if (!compressed) {
            return oldUri;
        }
        if (g_2.a(oldUri)) {
            return oldUri;
        }
        File oldFile = new File(oldUri);
        if (!oldFile.exists()) {
            return oldUri;
        }
        if (oldFile.length() > 3145728) {
            return oldUri;
        }
        byte[] byteArray = g_2.e(oldFile);
        if (byteArray == null || byteArray.length <= 0) {
            return oldUri;
        }
        boolean needSaveNewFile = false;
        String newFilePath;
        if (compressed) {
            boolean compressedSucc;
            ByteArrayOutputStream byteArrayOutputStream = null;
            GZIPOutputStream gzipOutputStream = null;
            try {
                byteArrayOutputStream = new ByteArrayOutputStream();
                gzipOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                gzipOutputStream.write(byteArray);
                byteArrayOutputStream.flush();
            } catch (Throwable th) {
                g_2.a(th);
            } finally {
                g_2.a((Closeable) byteArrayOutputStream);
                g_2.a((Closeable) gzipOutputStream);
            }
            try {
                byte[] bytes = byteArrayOutputStream.toByteArray();
                byteArray = bytes;
                compressedSucc = true;
            } catch (Throwable th2) {
                g_2.a(th2);
                compressedSucc = false;
            }
            if (compressedSucc && byteArray != null && byteArray.length > 0) {
                newFilePath = FileNames.join(oldUri, newFileName);
                needSaveNewFile = true;
            } else {
                return oldUri;
            }
        } else {
            needSaveNewFile = false;
            newFilePath = oldUri;
        }
        if (!needSaveNewFile) {
            return oldUri;
        }
        boolean saveStatus;
        boolean renameOldFile = false;
        String savePath = newFilePath;
        // When the joined path equals the old file's bare name, the data goes to that path plus
        // ".tmp" first. The old file is then deleted and the temp file is renamed onto it.
        if (newFilePath.equals(oldFile.getName())) {
            renameOldFile = true;
            savePath = FileNames.join(newFilePath, ".tmp");
        }
        File newFile = new File(savePath);
        if (g_2.a(newFile, byteArray)) {
            saveStatus = true;
            if (renameOldFile) {
                oldFile.delete();
                newFile.renameTo(oldFile);
            }
        } else {
            saveStatus = false;
        }
        if (saveStatus) {
            return newFilePath;
        }
        return oldUri;
    }

    /**
     * Replaces any existing file at path with content encoded by key a, and returns true only when
     * the encoded bytes were written. getBytes uses the platform default charset, so reading the
     * file back assumes that same charset.
     */
    public static boolean a(String path, String content) {
        FileOutputStream fos = null;
        try {
            File f = new File(path);
            if (f.exists()) {
                f.delete();
            }
            fos = new FileOutputStream(f);
        } catch (Throwable th) {
            g_2.a(th);
        }
        if (fos == null) {
            return false;
        }
        boolean b = false;
        byte[] encBytes = b(content.getBytes(), a);
        if (encBytes == null) {
            g_2.a((Closeable) fos);
            return false;
        }
        try {
            fos.write(encBytes);
            b = true;
        } catch (Throwable th2) {
            g_2.a(th2);
        } finally {
            g_2.a((Closeable) fos);
        }
        return b;
    }

    /**
     * Inverse of b. The input must have at least two bytes, and its last two are check bytes. Each
     * data byte is XORed with key[i % 8], and the results are XORed into a checksum. The data is
     * returned only if the trailing bytes equal checksum ^ key[0] and checksum ^ key[1]; otherwise
     * the result is null. A 5-byte input yields 3 bytes.
     */
    private static byte[] a(byte[] resBytes, int[] key) {
        int offset = 0;
        int len = resBytes.length;
        if (len - 0 < 2 || key == null || key.length != 8) {
            return null;
        }
        try {
            byte[] decryptBytes = new byte[((len - 0) - 2)];
            byte checkSum = 0;
            while (offset < (len - 0) - 2) {
                byte temp = decryptBytes[offset] = (byte) (resBytes[offset + 0] ^ key[offset % 8]);
                checkSum ^= temp;
                offset++;
            }
            if (resBytes[((len - 0) - 2) + 0] != ((byte) ((checkSum ^ key[0]) & 255)) || resBytes[(((len - 0) - 2) + 0) + 1] != ((byte) ((checkSum ^ key[1]) & 255))) {
                return null;
            }
            return decryptBytes;
        } catch (Exception e) {
            g_2.a(e);
            return null;
        }
    }

    // XORs with the key and appends two check bytes derived from the XOR of all plain bytes
    private static byte[] b(byte[] sourceBytes, int[] key) {
        int offset = 0;
        if (sourceBytes == null || key == null || key.length != 8) {
            return null;
        }
        int len = sourceBytes.length;
        try {
            // For plain bytes 0x41 and 0x42 the checksum is 0x03 and the output has 4 bytes, with
            // result[2] = key[0] ^ 0x03 and result[3] = key[1] ^ 0x03.
            byte[] result = new byte[(len + 2)];
            byte checkSum = 0;
            while (offset < len) {
                byte value = sourceBytes[offset];
                result[offset] = (byte) (key[offset % 8] ^ value);
                checkSum ^= value;
                offset++;
            }
            result[len] = (byte) (key[0] ^ checkSum);
            result[len + 1] = (byte) (checkSum ^ key[1]);
            return result;
        } catch (Exception e) {
            g_2.a(e);
            return null;
        }
    }
}
