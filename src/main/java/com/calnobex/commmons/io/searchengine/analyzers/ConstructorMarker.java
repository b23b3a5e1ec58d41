/*
 * An empty package-private class with no fields or methods.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

class ConstructorMarker {
}
