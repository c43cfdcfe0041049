package com.xm.webapp.utils;

public class UiViewer {

    public @interface BgStyle {
    }
}
