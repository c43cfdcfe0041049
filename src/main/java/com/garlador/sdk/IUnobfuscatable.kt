/*
 * Empty marker interface with no members, extended by the SDK's public types.
 */
package com.garlador.sdk

interface IUnobfuscatable
