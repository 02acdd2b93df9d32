package com.pelvodex.app010;

/**
 * State of a page screen's content.
 */
enum PageState {
	NONE
}
