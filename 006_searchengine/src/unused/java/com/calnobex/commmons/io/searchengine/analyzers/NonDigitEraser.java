/*
 * A StringUtil.remove filter that erases every char that isn't a digit; DiggCountParser uses it to
 * clean a count before parsing.
 */
package com.calnobex.commmons.io.searchengine.analyzers;

import com.calnobex.commons.util.StringUtil.CharacterEraser;

class NonDigitEraser extends CharacterEraser {

    final DiggCountParser parser;

    NonDigitEraser(DiggCountParser parser) {
        this.parser = parser;
    }

    @Override
    public boolean erase(char c) {
        return !Character.isDigit(c);
    }
}
