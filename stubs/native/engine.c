/*
 * Stand-in for the maker's native engine library, which can't be had.
 *
 * On load it finds every native method of every class under com/microblink/ (the classes already
 * prepared, then each newly prepared one through a JVMTI ClassPrepare event) and binds it with
 * RegisterNatives to a libffi closure built from its descriptor. A closure boxes its arguments
 * into an Object[] and calls the Java dispatcher
 *     com.microblink.blinkid.engine.StandInEngine.invoke(Class owner, String name, String desc, Object[] args)
 * loaded through the owner class's own class loader, then unboxes the returned value.
 */
#define _GNU_SOURCE
#include <jni.h>
#include <jvmti.h>
#include <ffi.h>
#include <dlfcn.h>
#include <pthread.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>

#define DISPATCHER "com.microblink.blinkid.engine.StandInEngine"
#define INVOKE_SIG "(Ljava/lang/Class;Ljava/lang/String;Ljava/lang/String;[Ljava/lang/Object;)Ljava/lang/Object;"
#define NBUCKETS 4096
#define NLOADERS 256

typedef struct Stub {            /* one closure per (name, descriptor, static) */
    struct Stub *next;
    char *name, *sig, *kinds;    /* kinds: one of ZBCSIJFDL per argument */
    char ret;                    /* ZBCSIJFDLV */
    int is_static;
    ffi_cif cif;
    void *code;
} Stub;

static struct { jclass cls, ucls; jmethodID value_of, unbox; } boxing[128];
static struct { jweak loader, cls; jmethodID invoke; } loaders[NLOADERS];
static Stub *stubs[NBUCKETS];
static pthread_mutex_t stub_lock = PTHREAD_MUTEX_INITIALIZER, loader_lock = PTHREAD_MUTEX_INITIALIZER;
static jvmtiEnv *jvmti;
static jclass c_object, c_class_cast;
static jmethodID m_get_loader, m_load_class;
static int initialized;

static ffi_type *ffi_of(char k) {
    switch (k) {
    case 'Z': return &ffi_type_uint8;  case 'B': return &ffi_type_sint8;
    case 'C': return &ffi_type_uint16; case 'S': return &ffi_type_sint16;
    case 'I': return &ffi_type_sint32; case 'J': return &ffi_type_sint64;
    case 'F': return &ffi_type_float;  case 'D': return &ffi_type_double;
    case 'V': return &ffi_type_void;   default:  return &ffi_type_pointer;
    }
}

/* Reads one type of a descriptor, returns its kind ('L' for objects and arrays) and advances. */
static char next_type(const char **p) {
    char k = **p;
    while (**p == '[') (*p)++;
    if (**p == 'L') *p = strchr(*p, ';');
    (*p)++;
    return k == '[' ? 'L' : k;
}

/* Dispatcher class and method as seen from the owner's class loader (cached per loader). */
static jclass dispatcher(JNIEnv *env, jclass owner, jmethodID *mid) {
    jobject loader = (*env)->CallObjectMethod(env, owner, m_get_loader);
    if ((*env)->ExceptionCheck(env)) return NULL;
    if (!loader) { /* bootstrap loader: resolve through the loader of the calling native method */
        jclass c = (*env)->FindClass(env, "com/microblink/blinkid/engine/StandInEngine");
        return c && (*mid = (*env)->GetStaticMethodID(env, c, "invoke", INVOKE_SIG)) ? c : NULL;
    }
    pthread_mutex_lock(&loader_lock);
    for (int i = 0; i < NLOADERS; i++) {
        if (loaders[i].loader && (*env)->IsSameObject(env, loaders[i].loader, loader)) {
            jclass c = (*env)->NewLocalRef(env, loaders[i].cls);
            *mid = loaders[i].invoke;
            pthread_mutex_unlock(&loader_lock);
            if (c) return c;
            break;
        }
    }
    pthread_mutex_unlock(&loader_lock);
    jstring name = (*env)->NewStringUTF(env, DISPATCHER);
    if (!name) return NULL;
    jclass c = (*env)->CallObjectMethod(env, loader, m_load_class, name);
    if ((*env)->ExceptionCheck(env)) return NULL;
    if (!(*mid = (*env)->GetStaticMethodID(env, c, "invoke", INVOKE_SIG))) return NULL;
    pthread_mutex_lock(&loader_lock);
    for (int i = 0; i < NLOADERS; i++) { /* take a free slot or one whose loader was collected */
        if (!loaders[i].loader || (*env)->IsSameObject(env, loaders[i].loader, NULL)) {
            if (loaders[i].loader) {
                (*env)->DeleteWeakGlobalRef(env, loaders[i].loader);
                (*env)->DeleteWeakGlobalRef(env, loaders[i].cls);
            }
            loaders[i].loader = (*env)->NewWeakGlobalRef(env, loader);
            loaders[i].cls = (*env)->NewWeakGlobalRef(env, c);
            loaders[i].invoke = *mid;
            break;
        }
    }
    pthread_mutex_unlock(&loader_lock);
    return c;
}

static void handler(ffi_cif *cif, void *ret, void **args, void *data) {
    Stub *s = data;
    JNIEnv *env = *(JNIEnv **)args[0];
    jobject self = *(jobject *)args[1];
    int n = (int)cif->nargs - 2;
    if (s->ret != 'V') memset(ret, 0, (s->ret == 'J' || s->ret == 'D') ? 8 : sizeof(ffi_arg));
    jclass owner = s->is_static ? (jclass)self : (*env)->GetObjectClass(env, self);
    jmethodID invoke;
    jclass disp = dispatcher(env, owner, &invoke);
    if (!disp || (*env)->ExceptionCheck(env)) return;
    jobjectArray arr = (*env)->NewObjectArray(env, n, c_object, NULL);
    if (!arr) return;
    for (int i = 0; i < n; i++) {
        char k = s->kinds[i];
        void *a = args[i + 2];
        jobject v;
        if (k == 'L') {
            v = *(jobject *)a;
        } else {
            jvalue prim;
            switch (k) {
            case 'Z': prim.z = *(jboolean *)a; break; case 'B': prim.b = *(jbyte *)a; break;
            case 'C': prim.c = *(jchar *)a; break;    case 'S': prim.s = *(jshort *)a; break;
            case 'I': prim.i = *(jint *)a; break;     case 'J': prim.j = *(jlong *)a; break;
            case 'F': prim.f = *(jfloat *)a; break;   default:  prim.d = *(jdouble *)a; break;
            }
            v = (*env)->CallStaticObjectMethodA(env, boxing[(int)k].cls, boxing[(int)k].value_of, &prim);
            if ((*env)->ExceptionCheck(env)) return;
        }
        (*env)->SetObjectArrayElement(env, arr, i, v);
        if (k != 'L') (*env)->DeleteLocalRef(env, v);
    }
    jstring jn = (*env)->NewStringUTF(env, s->name), jd = jn ? (*env)->NewStringUTF(env, s->sig) : NULL;
    if (!jd) return;
    jobject r = (*env)->CallStaticObjectMethod(env, disp, invoke, owner, jn, jd, arr);
    if ((*env)->ExceptionCheck(env) || s->ret == 'V') return;
    if (s->ret == 'L') { *(jobject *)ret = r; return; }
    if (!r) return; /* unset primitive: 0 */
    if (!(*env)->IsInstanceOf(env, r, boxing[(int)s->ret].ucls)) {
        char msg[512];
        snprintf(msg, sizeof msg, "engine stand-in: bad return value for %s%s", s->name, s->sig);
        (*env)->ThrowNew(env, c_class_cast, msg);
        return;
    }
    jmethodID u = boxing[(int)s->ret].unbox;
    switch (s->ret) {
    case 'Z': *(ffi_arg *)ret = (*env)->CallBooleanMethod(env, r, u); break;
    case 'C': *(ffi_arg *)ret = (*env)->CallCharMethod(env, r, u); break;
    case 'B': *(ffi_sarg *)ret = (*env)->CallByteMethod(env, r, u); break;
    case 'S': *(ffi_sarg *)ret = (*env)->CallShortMethod(env, r, u); break;
    case 'I': *(ffi_sarg *)ret = (*env)->CallIntMethod(env, r, u); break;
    case 'J': *(jlong *)ret = (*env)->CallLongMethod(env, r, u); break;
    case 'F': *(jfloat *)ret = (*env)->CallFloatMethod(env, r, u); break;
    case 'D': *(jdouble *)ret = (*env)->CallDoubleMethod(env, r, u); break;
    }
}

static Stub *get_stub(const char *name, const char *sig, int is_static) {
    unsigned h = is_static;
    for (const char *p = name; *p; p++) h = h * 31 + (unsigned char)*p;
    for (const char *p = sig; *p; p++) h = h * 31 + (unsigned char)*p;
    Stub **bucket = &stubs[h % NBUCKETS], *s;
    pthread_mutex_lock(&stub_lock);
    for (s = *bucket; s; s = s->next)
        if (s->is_static == is_static && !strcmp(s->name, name) && !strcmp(s->sig, sig)) goto out;
    int n = 0;
    for (const char *p = sig + 1; *p != ')'; n++) next_type(&p);
    s = calloc(1, sizeof *s);
    ffi_type **types = calloc(n + 2, sizeof *types);
    s->name = strdup(name); s->sig = strdup(sig); s->kinds = calloc(n + 1, 1); s->is_static = is_static;
    types[0] = types[1] = &ffi_type_pointer;
    const char *p = sig + 1;
    for (int i = 0; i < n; i++) types[i + 2] = ffi_of(s->kinds[i] = next_type(&p));
    p++;
    s->ret = next_type(&p);
    ffi_closure *cl = ffi_closure_alloc(sizeof(ffi_closure), &s->code);
    if (!cl || ffi_prep_cif(&s->cif, FFI_DEFAULT_ABI, n + 2, ffi_of(s->ret), types) != FFI_OK
            || ffi_prep_closure_loc(cl, &s->cif, handler, s, s->code) != FFI_OK) {
        fprintf(stderr, "engine stand-in: cannot build closure for %s%s\n", name, sig);
        s = NULL; /* leaked on purpose: never happens in practice */
        goto out;
    }
    s->next = *bucket;
    *bucket = s;
out:
    pthread_mutex_unlock(&stub_lock);
    return s;
}

static void bind_class(JNIEnv *env, jclass k) {
    char *csig = NULL;
    jint n = 0, cnt = 0, status = 0;
    jmethodID *methods = NULL;
    if ((*jvmti)->GetClassSignature(jvmti, k, &csig, NULL) != JVMTI_ERROR_NONE) return;
    int ours = !strncmp(csig, "Lcom/microblink/", 16);
    (*jvmti)->Deallocate(jvmti, (unsigned char *)csig);
    if (!ours || (*jvmti)->GetClassStatus(jvmti, k, &status) || !(status & JVMTI_CLASS_STATUS_PREPARED)
            || (*jvmti)->GetClassMethods(jvmti, k, &n, &methods) != JVMTI_ERROR_NONE) return;
    JNINativeMethod *reg = calloc(n ? n : 1, sizeof *reg);
    for (jint i = 0; i < n; i++) {
        jint mod = 0;
        char *name, *sig;
        if ((*jvmti)->GetMethodModifiers(jvmti, methods[i], &mod) || !(mod & 0x0100)) continue;
        if ((*jvmti)->GetMethodName(jvmti, methods[i], &name, &sig, NULL)) continue;
        Stub *s = get_stub(name, sig, (mod & 0x0008) != 0);
        if (s) { reg[cnt].name = s->name; reg[cnt].signature = s->sig; reg[cnt++].fnPtr = s->code; }
        (*jvmti)->Deallocate(jvmti, (unsigned char *)name);
        (*jvmti)->Deallocate(jvmti, (unsigned char *)sig);
    }
    if (cnt && (*env)->RegisterNatives(env, k, reg, cnt) != JNI_OK) {
        fprintf(stderr, "engine stand-in: RegisterNatives failed\n");
        (*env)->ExceptionDescribe(env);
    }
    free(reg);
    (*jvmti)->Deallocate(jvmti, (unsigned char *)methods);
}

static void JNICALL on_class_prepare(jvmtiEnv *jv, JNIEnv *env, jthread thread, jclass k) {
    (void)jv; (void)thread;
    bind_class(env, k);
}

static jclass global_class(JNIEnv *env, const char *name) {
    jclass c = (*env)->FindClass(env, name);
    return c ? (*env)->NewGlobalRef(env, c) : NULL; /* bootstrap classes never unload */
}

JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM *vm, void *reserved) {
    (void)reserved;
    JNIEnv *env;
    if ((*vm)->GetEnv(vm, (void **)&env, JNI_VERSION_1_6) != JNI_OK) return JNI_ERR;
    if (initialized) return JNI_VERSION_1_6; /* reloaded after its first loader went away */
    Dl_info info; /* pin the library: an unloaded class loader must not unmap live closures */
    if (dladdr((void *)JNI_OnLoad, &info) && info.dli_fname) dlopen(info.dli_fname, RTLD_NOW | RTLD_NODELETE);
    static const struct { char k; const char *cls, *ucls, *unbox; } spec[] = {
        {'Z', "Boolean", "Boolean", "booleanValue"}, {'B', "Byte", "Number", "byteValue"},
        {'C', "Character", "Character", "charValue"}, {'S', "Short", "Number", "shortValue"},
        {'I', "Integer", "Number", "intValue"}, {'J', "Long", "Number", "longValue"},
        {'F', "Float", "Number", "floatValue"}, {'D', "Double", "Number", "doubleValue"}};
    for (size_t i = 0; i < sizeof spec / sizeof spec[0]; i++) {
        char cls[64], usig[4] = {'(', ')', spec[i].k, 0}, vsig[64];
        int k = spec[i].k;
        snprintf(cls, sizeof cls, "java/lang/%s", spec[i].cls);
        snprintf(vsig, sizeof vsig, "(%c)Ljava/lang/%s;", spec[i].k, spec[i].cls);
        if (!(boxing[k].cls = global_class(env, cls))) return JNI_ERR;
        snprintf(cls, sizeof cls, "java/lang/%s", spec[i].ucls);
        if (!(boxing[k].ucls = global_class(env, cls))) return JNI_ERR;
        boxing[k].value_of = (*env)->GetStaticMethodID(env, boxing[k].cls, "valueOf", vsig);
        boxing[k].unbox = (*env)->GetMethodID(env, boxing[k].ucls, spec[i].unbox, usig);
        if (!boxing[k].value_of || !boxing[k].unbox) return JNI_ERR;
    }
    jclass c_class = (*env)->FindClass(env, "java/lang/Class"), c_loader = (*env)->FindClass(env, "java/lang/ClassLoader");
    if (!(c_object = global_class(env, "java/lang/Object")) || !c_class || !c_loader
            || !(c_class_cast = global_class(env, "java/lang/ClassCastException"))
            || !(m_get_loader = (*env)->GetMethodID(env, c_class, "getClassLoader", "()Ljava/lang/ClassLoader;"))
            || !(m_load_class = (*env)->GetMethodID(env, c_loader, "loadClass", "(Ljava/lang/String;)Ljava/lang/Class;")))
        return JNI_ERR;
    if ((*vm)->GetEnv(vm, (void **)&jvmti, JVMTI_VERSION_1_2) != JNI_OK) return JNI_ERR;
    jvmtiEventCallbacks cb;
    memset(&cb, 0, sizeof cb);
    cb.ClassPrepare = on_class_prepare;
    if ((*jvmti)->SetEventCallbacks(jvmti, &cb, sizeof cb)
            || (*jvmti)->SetEventNotificationMode(jvmti, JVMTI_ENABLE, JVMTI_EVENT_CLASS_PREPARE, NULL))
        return JNI_ERR;
    jint n = 0; /* classes prepared before the event was enabled, e.g. the one loading us */
    jclass *classes = NULL;
    if ((*jvmti)->GetLoadedClasses(jvmti, &n, &classes) == JVMTI_ERROR_NONE) {
        for (jint i = 0; i < n; i++) {
            bind_class(env, classes[i]);
            (*env)->DeleteLocalRef(env, classes[i]);
        }
        (*jvmti)->Deallocate(jvmti, (unsigned char *)classes);
    }
    initialized = 1;
    return JNI_VERSION_1_6;
}
