/*
 * Wraps an injected Jackson ObjectMapper to read JSON bytes or strings into objects and to write
 * objects back to JSON. Every method catches its checked exception and returns null instead, so
 * callers must treat null as "could not parse or encode".
 */
package com.solnorex.agora.utils;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.UnsupportedEncodingException;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ParserUtils {

    private static final String ENCODING = "UTF-8";

    private final ObjectMapper objectMapper;

    @Inject
    public ParserUtils(final ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * Returns null both on malformed input and when the JSON itself is the literal null.
     */
    public <T> T parseData(final byte[] src, final Class<T> valueType) {
        T t = null;
        try {
            t = objectMapper.readValue(src, valueType);
        } catch (final IOException e) {
        }
        return t;
    }

    public <T> T parseData(final String src, final Class<T> valueType) {
        T t = null;
        try {
            t = objectMapper.readValue(src, valueType);
        } catch (final IOException e) {
        }
        return t;
    }

    public <T> T parseData(final byte[] src, final TypeReference valueTypeRef) {
        T t = null;
        try {
            t = objectMapper.readValue(src, valueTypeRef);
        } catch (final IOException e) {
        }
        return t;
    }

    /**
     * Decodes the bytes as UTF-8 and removes every double quote, not just a surrounding pair, so a
     * quoted JSON string such as "abc" comes back as abc and any embedded quotes are lost too.
     */
    public String parseDataToStringAndStripQuote(final byte[] src) {
        String decoded = null;
        try {
            decoded = new String(src, ENCODING);
            if (StringUtils.isNotEmpty(decoded) && decoded.contains("\"")) {
                decoded = decoded.replace("\"", "");
            }
        } catch (final UnsupportedEncodingException e) {
        }
        return decoded;
    }

    /**
     * A null value short-circuits to null without touching the mapper.
     */
    public <T> String convertToString(final T value) {
        String decoded = null;
        if (value != null) {
            try {
                decoded = objectMapper.writeValueAsString(value);
            } catch (final IOException e) {
            }
        }

        return decoded;
    }
}
