/*
 * Empty nested classes, one per form flow, usable only as distinct types.
 */
package com.xm.feature.account_creation.data

class Endpoint {
    class BasicProfile

    class DemoAccount

    class RealAccount

    class AdvancedProfile

    class ConvertAccount

    class RBAForm

    class InvestorAccount

}
