/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.calnobex.commmons.io.searchengine;

class UnusedSearchEngineHelper
{
}
