/*
 * Declares a Dagger module with no provider methods, so including it adds no bindings.
 */
package com.dorvavo.base.di.modules;

@dagger.Module
public class NotificationsModule {
}
