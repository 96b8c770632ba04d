package com.dorvavo.magclonerbase.mcutils;

/**
 * Changes that specific to certain versions go here
 */
public class AppSetup {

    public static final boolean appIndexingEnabled = false;
}
