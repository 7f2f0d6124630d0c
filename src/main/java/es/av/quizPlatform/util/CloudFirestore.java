/*
 * Declares an empty class with no fields or methods.
 */
package es.av.quizPlatform.util;

public class CloudFirestore {
}
