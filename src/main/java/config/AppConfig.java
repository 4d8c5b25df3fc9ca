/*
 * Empty subclass of AppFlags, which makes what AppFlags declares available under the config
 * package.
 */
package config;

import app.config.AppFlags;

public final class AppConfig extends AppFlags {
}
