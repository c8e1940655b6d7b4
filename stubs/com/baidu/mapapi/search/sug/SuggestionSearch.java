// Stand-in for the Baidu map SDK's SuggestionSearch: created by DkActivity but never asked, so it holds nothing.
package com.baidu.mapapi.search.sug;

public class SuggestionSearch {
    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }
}
