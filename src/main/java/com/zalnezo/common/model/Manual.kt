/*
 * Wraps one mutable nullable name defaulting to empty; equality is by reference.
 */
package com.zalnezo.common.model

class Manual(var name: String? = "")
