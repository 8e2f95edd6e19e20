package com.selsatix.app.utils;

import java.util.Calendar;

public class Utils {

    /**
     * Whether two times, given as epoch milliseconds in text, fall on the same calendar day.
     */
    public static boolean isSameDay(String currentTime, String taskTime) {
        Calendar current = Calendar.getInstance();
        current.setTimeInMillis(Long.parseLong(currentTime));
        Calendar task = Calendar.getInstance();
        task.setTimeInMillis(Long.parseLong(taskTime));
        return current.get(Calendar.YEAR) == task.get(Calendar.YEAR)
                && current.get(Calendar.DAY_OF_YEAR) == task.get(Calendar.DAY_OF_YEAR);
    }
}
