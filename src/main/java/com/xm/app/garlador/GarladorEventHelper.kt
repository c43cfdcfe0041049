package com.xm.app.garlador

class GarladorEventHelper
