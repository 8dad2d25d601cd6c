/*
 * Stand-in for the Baidu map SDK's search part (com.baidu.mapapi.search), which no registry
 * serves: what a coordinates-to-address search asks for. The app sets nothing on it.
 */
package com.baidu.mapapi.search.geocode;

public class ReverseGeoCodeOption {
}
