/*
 * Declares no fields or methods, so its instances carry no data.
 */
package com.solnorex.agora.data.source.remote.params;

public class EventParams {

}
