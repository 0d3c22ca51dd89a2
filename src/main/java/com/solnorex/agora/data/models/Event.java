package com.solnorex.agora.data.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;

/**
 * One event of the feed. Jackson fills it from a feed node; EventUtils.setSeances then clones it
 * once per session and sets each clone's date, and every clone is stored as its own row.
 */
@DatabaseTable(tableName = "event")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Event implements Parcelable, Serializable, Cloneable
{

    private static final long serialVersionUID = 1L;

    /**
     * 0 until the row is created; ORMLite then writes the generated id back here.
     */
    @DatabaseField(generatedId = true)
    private int id;

    @DatabaseField
    private String title;

    @DatabaseField
    private String description;

    @DatabaseField(dataType = DataType.SERIALIZABLE)
    private Image image;

    @DatabaseField
    private String location;

    @DatabaseField
    private String category;

    @DatabaseField
    private String actors;

    @DatabaseField
    private String filmMaker;

    @DatabaseField
    private String versionFilm;

    @DatabaseField
    private String video;

    /**
     * '|'-separated sessions, each "dd/MM/yyyy HH:mm-HH:mm".
     */
    @DatabaseField
    private String sessions;

    /**
     * The session this row stands for. Not part of the feed.
     */
    @JsonIgnore
    @DatabaseField
    private Date date;

    /**
     * Used by ORMLite and Jackson.
     */
    public Event() {
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Image getImage() {
        return image;
    }

    public String getLocation() {
        return location;
    }

    public String getCategory() {
        return category;
    }

    public String getActors() {
        return actors;
    }

    public String getFilmMaker() {
        return filmMaker;
    }

    public String getVersionFilm() {
        return versionFilm;
    }

    public String getVideo() {
        return video;
    }

    public String getSessions() {
        return sessions;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    /**
     * True when this event's date falls on the same calendar day as the given date, whatever the
     * time of day.
     */
    public boolean isToDay(Date day) {
        Calendar eventCalendar = Calendar.getInstance();
        eventCalendar.setTime(date);
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.setTime(day);
        return eventCalendar.get(Calendar.YEAR) == dayCalendar.get(Calendar.YEAR)
                && eventCalendar.get(Calendar.DAY_OF_YEAR) == dayCalendar.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Shallow copy with the id reset to 0, so createOrUpdate inserts the copy as a new row.
     */
    @Override
    public Event clone() {
        try {
            Event event = (Event) super.clone();
            event.id = 0;
            return event;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor's read order. The image travels as its src
     * and the date as its time, -1 standing for null.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        dest.writeString(this.title);
        dest.writeString(this.description);
        dest.writeString(this.image != null ? this.image.getSrc() : null);
        dest.writeString(this.location);
        dest.writeString(this.category);
        dest.writeString(this.actors);
        dest.writeString(this.filmMaker);
        dest.writeString(this.versionFilm);
        dest.writeString(this.video);
        dest.writeString(this.sessions);
        dest.writeLong(this.date != null ? this.date.getTime() : -1);
    }

    protected Event(Parcel in) {
        this.id = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
        String imageSrc = in.readString();
        this.image = imageSrc != null ? new Image(imageSrc) : null;
        this.location = in.readString();
        this.category = in.readString();
        this.actors = in.readString();
        this.filmMaker = in.readString();
        this.versionFilm = in.readString();
        this.video = in.readString();
        this.sessions = in.readString();
        long time = in.readLong();
        this.date = time == -1 ? null : new Date(time);
    }

    public static final Parcelable.Creator<Event> CREATOR = new Parcelable.Creator<Event>() {
        @Override
        public Event createFromParcel(Parcel source) {
            return new Event(source);
        }

        @Override
        public Event[] newArray(int size) {
            return new Event[size];
        }
    };
}
