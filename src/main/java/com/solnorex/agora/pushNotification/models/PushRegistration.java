/*
 * Immutable value for a push registration. All three fields are set once in the constructor and
 * only read through getters, which Jackson uses to name the JSON keys.
 */
package com.solnorex.agora.pushNotification.models;

import java.io.Serializable;

/**
 * Body of the push registration request, serialized by Jackson as
 * {"deviceId":...,"platform":...,"token":...}.
 */
public class PushRegistration implements Serializable
{

    private static final long serialVersionUID = 1L;

    private final String deviceId;
    private final String platform;
    private final String token;

    /**
     * No argument is checked. A null stays null and is serialized as a JSON null.
     */
    public PushRegistration(String deviceId, String platform, String token) {
        this.deviceId = deviceId;
        this.platform = platform;
        this.token = token;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getToken() {
        return token;
    }
}
