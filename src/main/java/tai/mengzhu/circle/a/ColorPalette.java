package tai.mengzhu.circle.a;

import android.graphics.Color;

import java.util.ArrayList;

public class ColorPalette {
    private static final String[] hexColors = {"#F44336", "#E91E63", "#9C27B0", "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A", "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722"};
    private static final ArrayList<Integer> colorCache = new ArrayList<>();

    /**
     * Filled on the first call and the same list is returned afterwards. The order is black, the 16
     * hex colours, then transparent, 18 entries in all.
     */
    public static ArrayList<Integer> getColors() {
        if (colorCache.isEmpty()) {
            colorCache.add(Color.BLACK);
            for (String color : hexColors) {
                colorCache.add(Color.parseColor(color));
            }
            colorCache.add(Color.TRANSPARENT);
        }
        return colorCache;
    }
}
