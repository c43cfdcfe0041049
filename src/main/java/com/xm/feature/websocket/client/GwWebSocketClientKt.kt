package com.xm.feature.websocket.client
