/*
 * Runs logcat as a child process and copies its standard output into a StringBuilder, line by line
 * with a newline after each.
 */
package com.dorvavo.magclonerbase.mcutils;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Reads this app's logcat output for the error report
 */
public class LogCatReport {

    public static StringBuilder getLog() {
        StringBuilder log = new StringBuilder();
        try {
            // -d dumps the current buffer and exits, so the read loop reaches end of stream; -v
            // time prefixes each line with a date and time.
            Process process = Runtime.getRuntime().exec("logcat -d -v time");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line;
            while ((line = bufferedReader.readLine()) != null) {
                log.append(line).append('\n');
            }
            bufferedReader.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException the builder still holds the lines read so far, and it is empty if
        // the command could not start.
        return log;
    }
}
