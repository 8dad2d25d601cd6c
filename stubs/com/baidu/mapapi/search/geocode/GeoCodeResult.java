/*
 * Stand-in for the Baidu map SDK's search part (com.baidu.mapapi.search), which no registry
 * serves: the result of an address search (see GeoCoder).
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
}
