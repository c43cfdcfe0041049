/*
 * Holds two empty nested classes, Crs and Mifid, without members.
 */
package com.xm.feature.document_validation_form.data

class Endpoint {

    class Crs

    class Mifid
}
