/*
 * Holds a push-registration result (a boolean flag, a resident id and a device token) that Jackson
 * can fill from JSON and that can travel between Android components as a Parcel or through Java
 * serialization. The Parcel constructor reads the fields back in the same fixed order that
 * writeToParcel writes them, so the two must change together.
 */
package com.solnorex.agora.pushNotification.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * Unknown JSON properties are skipped rather than failing deserialization, so extra server fields
 * are tolerated.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class PushRegistrationResponseMapper implements Parcelable, Serializable
{


    private Boolean bOk;
    private Long idResident;

    public Boolean getbOk() {
        return bOk;
    }

    public void setbOk(Boolean bOk) {
        this.bOk = bOk;
    }

    private String tokenDevice;



    /**
     * Fixes the serialized form's version; changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 1956250609116231325L;

    public Long getIdResident() {
        return idResident;
    }

    public void setIdResident(Long idResident) {
        this.idResident = idResident;
    }

    public String getTokenDevice() {
        return tokenDevice;
    }

    public void setTokenDevice(String tokenDevice) {
        this.tokenDevice = tokenDevice;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeValue is used for the two boxed fields so a null survives the round trip; the order
     * here must match the reads in the Parcel constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.bOk);
        dest.writeValue(this.idResident);
        dest.writeString(this.tokenDevice);
    }

    public PushRegistrationResponseMapper() {
    }

    protected PushRegistrationResponseMapper(Parcel in) {
        this.bOk = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.idResident = (Long) in.readValue(Long.class.getClassLoader());
        this.tokenDevice = in.readString();
    }

    /**
     * Android looks up this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PushRegistrationResponseMapper> CREATOR = new Parcelable.Creator<PushRegistrationResponseMapper>() {
        @Override
        public PushRegistrationResponseMapper createFromParcel(Parcel source) {
            return new PushRegistrationResponseMapper(source);
        }

        @Override
        public PushRegistrationResponseMapper[] newArray(int size) {
            return new PushRegistrationResponseMapper[size];
        }
    };

    @Override
    public String toString() {
        return "PushRegistrationResponseMapper{" +
                "bOk=" + bOk +
                ", idResident=" + idResident +
                ", tokenDevice='" + tokenDevice + '\'' +
                '}';
    }
}
