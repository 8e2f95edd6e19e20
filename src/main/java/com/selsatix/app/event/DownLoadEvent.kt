/*
 * A class with no members, so only its type tells instances apart.
 */
package com.selsatix.app.event

class DownLoadEvent
