package com.syvavia.ekosdk.internal.api.dto

/** Reply to a delete call; callers only wait for it, none of its fields is read. */
class EkoDeletionDto
