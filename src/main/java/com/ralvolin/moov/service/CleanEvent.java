/*
 * A final class with no fields or methods, so its instances carry nothing beyond their type.
 */
package com.ralvolin.moov.service;

public final class CleanEvent {
}
