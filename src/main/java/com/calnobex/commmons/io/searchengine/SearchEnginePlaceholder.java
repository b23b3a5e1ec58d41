package com.calnobex.commmons.io.searchengine;

class SearchEnginePlaceholder {
}
