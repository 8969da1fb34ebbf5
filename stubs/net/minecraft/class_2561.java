// Stand-in for Minecraft's Text.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_2561 {
    public static final Map<String, String> LANGUAGE = new HashMap<>();
    public final List<class_124> formats = new ArrayList<>();
    private final String text;
    private final boolean translatable;

    private class_2561(String text, boolean translatable) {
        this.text = text;
        this.translatable = translatable;
    }

    public static class_2561 method_43470(String literal) { return new class_2561(literal, false); }
    public static class_2561 method_43471(String key) { return new class_2561(key, true); }
    public class_2561 method_27692(class_124 format) { return method_27695(format); }

    public class_2561 method_27695(class_124... formats) {
        this.formats.addAll(List.of(formats));
        return this;
    }

    @Override
    public String toString() {
        // Translatable keys resolve through LANGUAGE and formats print as a list, unlike
        // Minecraft's Text.toString.
        String string = translatable ? LANGUAGE.getOrDefault(text, text) : text;
        return formats.isEmpty() ? string : string + " " + formats;
    }
}
