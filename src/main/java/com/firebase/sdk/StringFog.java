package com.firebase.sdk;

import com.github.megatronking.stringfog.xor.StringFogImpl;

public abstract class StringFog {
    private static final StringFogImpl impl = new StringFogImpl();

    // Decodes an XOR-obfuscated string with the given key.
    public static String decrypt(byte[] data, byte[] key) {
        return impl.decrypt(data, key);
    }
}
