// Stand-in for the Baidu Map Search SDK (BaiduMapSDK_Search 5.x, com.baidu.mapapi.search): only the members this app calls.
package com.baidu.mapapi.search.sug;

public class SuggestionSearchOption {
    String keyword;

    public SuggestionSearchOption city(String city) {
        return this;
    }

    public SuggestionSearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }
}
