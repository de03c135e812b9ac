package com.belviren.calculator.ui.util;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Lookup tables for the calculator. Each soil table maps a sensor reading in cb (0 to 200 in steps
 * of 10) to the inches of available water per inch of soil: WHC × 2^(−cb/trigger), rounded to 4
 * places, with WHC and trigger as MainActivity sets them for that soil.
 */
public class Constants {
    private static final double[] SANDY_LOAM = {0.1167, 0.1057, 0.0957, 0.0867, 0.0785, 0.0711,
            0.0644, 0.0583, 0.0528, 0.0479, 0.0433, 0.0393, 0.0356, 0.0322, 0.0292, 0.0264, 0.0239,
            0.0217, 0.0196, 0.0178, 0.0161};
    private static final double[] LOAM = {0.1367, 0.1306, 0.1248, 0.1192, 0.1139, 0.1088, 0.104,
            0.0993, 0.0949, 0.0907, 0.0866, 0.0828, 0.0791, 0.0755, 0.0722, 0.069, 0.0659, 0.0629,
            0.0601, 0.0575, 0.0549};
    private static final double[] SILT_LOAM_WITH_PAN = {0.1317, 0.1245, 0.1176, 0.1112, 0.1051,
            0.0993, 0.0939, 0.0887, 0.0839, 0.0793, 0.0749, 0.0708, 0.067, 0.0633, 0.0598, 0.0565,
            0.0534, 0.0505, 0.0477, 0.0451, 0.0427};
    private static final double[] SILT_LOAM = {0.1975, 0.1875, 0.1781, 0.1691, 0.1606, 0.1525,
            0.1448, 0.1375, 0.1306, 0.124, 0.1177, 0.1118, 0.1062, 0.1008, 0.0957, 0.0909, 0.0863,
            0.082, 0.0778, 0.0739, 0.0702};
    private static final double[] CLAY = {0.1333, 0.1258, 0.1188, 0.1121, 0.1058, 0.0999, 0.0943,
            0.089, 0.084, 0.0793, 0.0748, 0.0706, 0.0667, 0.0629, 0.0594, 0.0561, 0.0529, 0.0499,
            0.0471, 0.0445, 0.042};

    private static LinkedHashMap<Integer, Double> table(double[] values) {
        LinkedHashMap<Integer, Double> table = new LinkedHashMap<>();
        for (int i = 0; i < values.length; i++) {
            table.put(i * 10, values[i]);
        }
        return table;
    }

    public LinkedHashMap<Integer, Double> getSandyloamDictionary() {
        return table(SANDY_LOAM);
    }

    public LinkedHashMap<Integer, Double> getLoamDictionary() {
        return table(LOAM);
    }

    public LinkedHashMap<Integer, Double> getSiltloamwithpanDictionary() {
        return table(SILT_LOAM_WITH_PAN);
    }

    public LinkedHashMap<Integer, Double> getSiltloamDictionary() {
        return table(SILT_LOAM);
    }

    public LinkedHashMap<Integer, Double> getClayloamDictionary() {
        return table(CLAY);
    }

    /** Crop growth stage to its water use in inches a day. */
    public LinkedHashMap<String, Double> getCropwaterDictionary() {
        LinkedHashMap<String, Double> cropWater = new LinkedHashMap<>();
        cropWater.put("Corn - Dough (R4)", 0.22);
        cropWater.put("Corn - Beginning Dent (R4.7)", 0.21);
        cropWater.put("Corn - 1/4 Milk Line (R5.25)", 0.20);
        cropWater.put("Corn - 1/2 Milk Line (R5.5)", 0.17);
        cropWater.put("Corn - Full Dent (R5.75)", 0.14);
        cropWater.put("Soybean - Beginning Seed (R5)", 0.24);
        cropWater.put("Soybean - Full Seed (R6)", 0.27);
        cropWater.put("Soybean - Leaves Yellowing (R6.5)", 0.19);
        return cropWater;
    }

    /** Inches of water needed to finish the crop, in the order of getCropwaterDictionary()'s keys. */
    public List<Double> getTerminationValue() {
        return Arrays.asList(7.5, 5.0, 3.75, 2.25, 1.0, 9.0, 6.5, 3.5);
    }
}
