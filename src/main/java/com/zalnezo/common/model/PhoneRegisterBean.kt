/*
 * Holds two non-null flags, phoneIsRegistered and wxIsBound, both false by default.
 */
package com.zalnezo.common.model

data class PhoneRegisterBean(
    val phoneIsRegistered: Boolean = false,
    val wxIsBound: Boolean = false
)
