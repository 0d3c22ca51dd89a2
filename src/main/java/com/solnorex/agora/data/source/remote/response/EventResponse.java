/*
 * Reads the events feed. A caller walks getNodes() and calls getEvent() on each Node to reach the
 * Event that Jackson built from that node.
 */
package com.solnorex.agora.data.source.remote.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.solnorex.agora.data.models.Event;

import java.util.List;

/**
 * The events feed: {"nodes":[{"node":{...event...}}, ...]}.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class EventResponse {

    /**
     * Stays null when the feed has no "nodes" key, so callers must handle null as well as an empty
     * list.
     */
    private List<Node> nodes;

    public List<Node> getNodes() {
        return nodes;
    }

    /**
     * One feed entry, wrapping its event under "node".
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Node {

        /**
         * Maps the JSON key "node" onto this field named event.
         */
        @JsonProperty("node")
        private Event event;

        public Event getEvent() {
            return event;
        }
    }
}
