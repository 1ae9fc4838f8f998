/*
 * Exception with a fixed message signalling a null keyword; it carries no other data.
 */
package com.ralvolin.moov.search.exception

class KeywordIsNullException : Exception("The keyword is null")
