/*
 * Expands an event's sessions string into dates. The string is trimmed and split on '|' when it
 * contains one, and each piece is cut at its last hyphen before DateUtils parses the part in
 * front. setSeances turns each parsed date into a clone of the event carrying that date, while
 * extractDates returns just the dates. Both return an empty list when the event or its sessions
 * string is null or empty.
 */
package com.solnorex.agora.utils;

import android.support.annotation.NonNull;

import com.solnorex.agora.data.models.Event;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class EventUtils {

    public static List<Event> setSeances(@NonNull final Event event) {
        final List<Event> events = new ArrayList<>();

        // Despite the @NonNull hint, a null event is checked and yields an empty list.
        if (event != null && StringUtils.isNotEmpty(event.getSessions())) {
            final String seancesTag = StringUtils.trim(event.getSessions());
            L.d("eventToBeInsertedSEANCESTAG", seancesTag);
            final ArrayList<Date> seances = new ArrayList<>();
            if (seancesTag.contains("|")) {
                L.d("eventToBeInsertedseancesTag", "it contains |");
                L.d("eventToBeInsertedseancesTag2", seancesTag);
                // split takes a regex, so the pipe is escaped; each piece, including an empty one
                // between adjacent pipes, must contain a hyphen or substring throws.
                String[] seancesTab = seancesTag.split("\\|");
                for (String sn : seancesTab) {
                    L.d("eventToBeInsertedSN", sn);
                    String seance = sn.substring(0, sn.lastIndexOf("-"));
                    if (StringUtils.isNotEmpty(seance)) {
                        seances.add(DateUtils.convertStrToDate(seance));

                        // Each accepted session gets a separate clone whose date is set to that
                        // session.
                        final Event newEvent = event.clone();
                        newEvent.setDate(DateUtils.convertStrToDate(seance));
                        events.add(newEvent);

                        L.d("eventToBeInserted", newEvent);
                    }
                }
            } else {
                String seance = seancesTag.substring(0, seancesTag.lastIndexOf("-"));
                // When the last hyphen sits at index 10, the prefix is exactly 10 characters and
                // the whole trimmed tag is parsed instead; a tag with no hyphen throws on the
                // substring above.
                if (seance.length() == 10) {
                    seance = seancesTag;
                }
                if (StringUtils.isNotEmpty(seance)) {
                    seances.add(DateUtils.convertStrToDate(seance));

                    final Event newEvent = event.clone();
                    newEvent.setDate(DateUtils.convertStrToDate(seance));
                    events.add(newEvent);
                }
            }

        }
        return events;
    }


    public static List<Date> extractDates(@NonNull final Event event) {
        final ArrayList<Date> seances = new ArrayList<>();

        if (event != null && StringUtils.isNotEmpty(event.getSessions())) {
            final String seancesTag = StringUtils.trim(event.getSessions());
            L.d("eventToBeInsertedSEANCESTAG", seancesTag);

            if (seancesTag.contains("|")) {
                L.d("eventToBeInsertedseancesTag", "it contains |");
                L.d("eventToBeInsertedseancesTag2", seancesTag);
                String[] seancesTab = seancesTag.split("\\|");
                for (String sn : seancesTab) {
                    L.d("eventToBeInsertedSN", sn);
                    String seance = sn.substring(0, sn.lastIndexOf("-"));
                    if (StringUtils.isNotEmpty(seance)) {
                        seances.add(DateUtils.convertStrToDate(seance));
                    }
                }
            } else {
                // Unlike setSeances, this branch has no 10-character fallback, so it parses only
                // the part before the last hyphen.
                String seance = seancesTag.substring(0, seancesTag.lastIndexOf("-"));
                if (StringUtils.isNotEmpty(seance)) {
                    seances.add(DateUtils.convertStrToDate(seance));
                }
            }
        }
        return seances;
    }
}
