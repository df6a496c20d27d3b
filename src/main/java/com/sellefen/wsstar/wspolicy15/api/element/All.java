package com.sellefen.wsstar.wspolicy15.api.element;

import com.sellefen.wsstar.wspolicy15.api.type.TOperatorContentType;

/**
 * The All policy operator.
 */
public interface All extends TOperatorContentType
{
}
