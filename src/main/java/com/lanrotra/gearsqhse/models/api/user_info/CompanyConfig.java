/*
 * Plain enum of three company configuration constants, with no fields or methods.
 */
package com.lanrotra.gearsqhse.models.api.user_info;

public enum CompanyConfig {
    CONFIG_ALKHORAYEF,
    CONFIG_ALMAHA,
    CONFIG_GENERAL
}
