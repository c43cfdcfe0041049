package com.xm.app.ai.data

class Endpoint
