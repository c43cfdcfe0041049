/*
 * Empty marker interface, implemented by the research portal JavaScript controller.
 */
package com.xm.app.researchportal.data.contract

interface ResearchJavascriptCallback
