/*
 * Content validator that accepts a connection when it reports no content length or, for HTTP, a
 * 404 status.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.io.pagereader.ContentValidator;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URLConnection;

class NotFoundContentValidator implements ContentValidator {
   private NotFoundContentValidator() {
   }

   public boolean isValid(URLConnection connection) {
      try {
         // A length of -1, which URLConnection returns when the length is unknown, passes; an
         // IOException while reading the status also counts as valid.
         return connection.getContentLength() <= 0 || connection instanceof HttpURLConnection && ((HttpURLConnection)connection).getResponseCode() == 404;
      } catch (IOException e) {
         return true;
      }
   }

   // Lets the enclosing class create instances through the private constructor
   NotFoundContentValidator(ConstructorMarker marker) {
      this();
   }
}
