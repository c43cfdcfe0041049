/*
 * Turns a list of state items into a map for a request body, keyed by each item's a with b as the
 * value. The mode number decides what happens to the "ff" item: mode 0 leaves it out, mode 1
 * reshapes it into one JSON object, and mode 2 folds it into "experiments". Any other mode passes
 * the items through unchanged.
 */
package com.instabug.library.featuresflags

import com.instabug.library.featuresflags.mappers.toFlagsObject
import com.instabug.library.model.State
import org.json.JSONArray

object EnhancementRequestBodyParams {

    @JvmStatic
    fun buildParams(listState: ArrayList<State.StateItem>?, enhancementBodyParamsType: Int): Map<String, Any?> {
        // A null list gives an empty map. The list is copied first, so the removals and additions
        // below do not change the caller's list.
        val state = listState?.toMutableList() ?: return emptyMap()

        return when (enhancementBodyParamsType) {
            // Feature flags are left out
            0 -> {
                // Items whose a is null are dropped because they cannot become map keys. When two
                // items share a key, associate keeps the later one.
                state
                    .filter { it.a != "ff" }
                    .filter { it.a != null }
                    .associate { it.a!! to it.b }
            }

            // Feature flags are sent as a single key/value object
            1 -> {
                // filteredState is the same list as state, not a second copy.
                val filteredState = state
                state
                    .firstOrNull { it.a == "ff" }
                    ?.let {
                        filteredState.remove(it)
                        // The flags array is rebuilt as one object mapping each flag key to its
                        // value. That object is appended under "ff", so it ends up last in the
                        // list.
                        val ffsObj = toFlagsObject(it.b as JSONArray)
                        filteredState.add(State.StateItem(ffsObj,"ff"))
                    }
                filteredState
                    .filter { it.a != null }
                    .associate { it.a!! to it.b }
            }

            // Feature flags are appended to the experiments
            2 -> {
                val filteredState = state
                state
                    .firstOrNull { it.a == "ff" }
                    ?.let {
                        filteredState.remove(it)
                        // The experiments item is looked up after "ff" has been removed. If it
                        // exists, each flag's description is appended in place to its array;
                        // otherwise a new array is built and added.
                        state.firstOrNull { item -> item.a == "experiments" }
                            .apply {
                                val fetchedFlags = it.b as JSONArray
                                if (this != null) { // Already exist
                                    for (i in 0 until fetchedFlags.length()) {
                                        // For example, the flag {"key":"a","value":"on"} adds "a
                                        // -> on", and a flag with no value adds just "a".
                                        val currentFlag = fetchedFlags.getJSONObject(i)
                                        val flagDescription = HelperMethods.describeFlag(currentFlag)
                                        (this.b as JSONArray).put(flagDescription)
                                    }
                                } else { // Doesn't exist
                                    val experimentsArray = JSONArray()
                                    for (i in 0 until fetchedFlags.length()) {
                                        val currentFlag = fetchedFlags.getJSONObject(i)
                                        experimentsArray.put(HelperMethods.describeFlag(currentFlag))
                                    }
                                    // The new "experiments" item goes at the end of the list,
                                    // after every remaining item.
                                    filteredState.add(State.StateItem(experimentsArray,"experiments"))
                                }
                            }
                    }

                filteredState
                    .filter { it.a != null }
                    .associate { it.a!! to it.b }
            }

            else -> state
                .filter { it.a != null }
                .associate { it.a!! to it.b }
        }
    }
}
