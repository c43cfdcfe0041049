/*
 * Serves as the cancellation key for prediction effects built by FetchPredictionsFunction.
 */
package com.trading.feature.remoteform.domain.street_address

public object PredictionsCancelId
