/*
 * Reads one string setting from the map given at construction, looked up through
 * com.MapValues.getString under the class's fixed key.
 */
package com.calnobex.commmons.io.searchengine;

import java.util.Map;

class SettingsValueProvider {
   private Map settings;
   private static final String key = "".intern();

   protected SettingsValueProvider(Map settings) {
      this.settings = settings;
   }

   public String getValue() {
      return com.MapValues.getString(this.settings, key);
   }
}
