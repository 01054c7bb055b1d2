package com.zalnezo.common.event

/**
 * EventBus event for a family push; message is the push type, e.g. "22", "24" or "25", which
 * decides whether subscribers reload the family list or only its members.
 */
class FamilyMessageEvent(val message: String)
