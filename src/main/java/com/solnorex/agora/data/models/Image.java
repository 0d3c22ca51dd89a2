package com.solnorex.agora.data.models;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The event picture, {"src": "http://..."} in the feed. Serializable because Event stores it in
 * a single serialized column.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Image implements Serializable
{

    private static final long serialVersionUID = 1L;

    private String src;

    /**
     * Used by Jackson.
     */
    public Image() {
    }

    public Image(String src) {
        this.src = src;
    }

    public String getSrc() {
        return src;
    }
}
