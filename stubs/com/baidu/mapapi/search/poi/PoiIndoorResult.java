// Stand-in for the Baidu map SDK's PoiIndoorResult: the stand-in PoiSearch never gives one; it exists for the listener's signature.
package com.baidu.mapapi.search.poi;

public class PoiIndoorResult {
}
