// Stand-in for the FaceUnity SDK (com.faceunity.core), which no registry serves: only the members this app calls,
// written from its callers. The kinds of AI processor bundle FUAIKit loads.
package com.faceunity.core.enumeration;

public enum FUAITypeEnum {
    FUAITYPE_FACEPROCESSOR, FUAITYPE_HUMAN_PROCESSOR, FUAITYPE_HANDGESTURE
}
